#!/usr/bin/env bash
# Installs MariaDB from Debian's packages when it is missing, starts it, creates the
# database bravetia and its user, and loads the schema and data files. Safe to run again.
set -e
cd "$(dirname "$0")"
if ! command -v mariadbd >/dev/null 2>&1; then
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi
mariadb-admin ping >/dev/null 2>&1 || service mariadb start
mariadb -e "CREATE DATABASE IF NOT EXISTS bravetia DEFAULT CHARSET utf8mb4;
  CREATE USER IF NOT EXISTS 'bravetia'@'localhost' IDENTIFIED BY 'bravetia';
  GRANT ALL ON bravetia.* TO 'bravetia'@'localhost';"
mariadb bravetia < src/main/resources/db/schema.sql
mariadb bravetia < src/main/resources/db/data.sql
